/*
 * Defines a declaration node with one pattern child, p, that forwards to a warning declaration
 * built from an empty list. Its one own synthesized attribute is a pretty-print document of the
 * form "$Decl{...}" around the child's unparse text. All attribute tables are static arrays shared
 * by every instance. initProductionAttributeDefinitions must populate the pretty-print entry
 * before it is read. Prodleton reconstructs the node from an AST through reflection, after
 * checking type, child count and annotations. Factory constructs it directly from a children
 * array.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnDecl;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PantiquotePatternDecl extends NDecl {
  /**
   * Index of the single child p in the accessors and in the child inherited table.
   */
  public static final int i_p = 0;
  public static final String[] childTypes = {
    "silver:compiler:extension:patternmatching:Pattern"
  };
  /**
   * This count sizes occurs_local and every other per-local array below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquotePatternDecl;
  public static final String[] occurs_local = new String[PantiquotePatternDecl.num_local_attrs];
  /**
   * One entry per synthesized attribute of the declaration nonterminal; the shown code fills only
   * the pretty-print entry.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDecl.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // Child 0's inherited equations, with one slot per inherited attribute of Pattern.
    PantiquotePatternDecl.childInheritedAttributes[0] = new Lazy[NPattern.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[PantiquotePatternDecl.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PantiquotePatternDecl.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PantiquotePatternDecl.num_local_attrs][];
  /**
   * Equations supplied to the forwarded warning declaration, indexed by inherited attribute
   * number.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PantiquotePatternDecl.num_local_attrs];
  public static final int childInhContextTypeVars[] = {
-1
  };
  public static final int localInhContextTypeVars[] = new int[PantiquotePatternDecl.num_local_attrs];
  /**
   * Either a thunk or the already demanded Pattern; getChild_p replaces the thunk with the value.
   */
  private Object child_p;

  public PantiquotePatternDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object p) {
    // All constructors end up here, and isUniqueInvocation is passed to the superclass.
    super(isUniqueInvocation);
    child_p = p;
  }
  public PantiquotePatternDecl(final NOriginInfo origin, final Object p) {
    this(origin, false, p);
  }
  public PantiquotePatternDecl(final boolean isUniqueInvocation, final Object p) {
    this(null, isUniqueInvocation, p);
  }
  public PantiquotePatternDecl(final Object p) {
    this(null, p);
  }

  public final NPattern getChild_p() {
    // Forcing once and storing the value back means the child expression is evaluated at most once
    // per node through this accessor.
    NPattern result = (NPattern)Util.demand(child_p);
    child_p = result;
    return result;
  }

  public Object getChild(final int index) {
    switch (index) {
     // Only index 0 exists; any other index returns null.
     case 0: return this.getChild_p();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
     // Gives the stored child without forcing it, which may be a thunk.
     case 0: return child_p;
      default: return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      // There are no declaration sites for children, so this returns null for any index.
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
    // The copy takes the child's undecorated form lazily, so it starts with no attribute values.
    return new PantiquotePatternDecl(context.childUndecoratedLazy(0));
  }

  public boolean hasForward() {
    return true;
  }
  public Node evalForward(final DecoratedNode context) {
    // Attributes not defined by this production are computed on this warning declaration, built
    // from an empty list.
    return new PwarnDecl(false, ConsCell.nil);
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
    return PantiquotePatternDecl.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PantiquotePatternDecl.occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternDecl";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
  }

  static void initProductionAttributeDefinitions() {
    // Fills the pretty-print slot. If pretty-print is read before this assignment, the slot is
    // still null.
    PantiquotePatternDecl.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // This builds "$Decl{", then the shown child, then "}". The child's unparse attribute is
        // read only when the thunk is evaluated.
        return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("$Decl{")), new Thunk(new Thunk.Evaluable()
        	{
        	  public final Object eval()
            	{return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(),null),new Object[]{new Ptext(false, context.childDecoratedSynthesizedLazy(0,silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern))},null);}
            })), new Ptext(false, new StringCatter("}")));
      }
    };
  }

public static final class Prodleton extends RTTIManager.Prodleton<PantiquotePatternDecl> {
  /**
   * Rebuilds a node from a generic AST, rejecting ASTs of the wrong shape before building
   * anything.
   */
  @SuppressWarnings("unused")
  public PantiquotePatternDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Start by checking the assumptions about the arguments that are being made
    assert (annotationNames.length == annotationASTs.length);

    {
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
    // The requested type must unify with Decl; for example, a request for BaseTypeExpr raises a
    // SilverError here.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " " +"production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternDecl AST.");}
    }
    // The production takes exactly one child, so any other length throws.
    if (childASTs.length != 1) {
      throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternDecl expected 1 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = {
    };
    // The production declares no annotations, so only an empty name array passes.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }

    {
      Object p = null;
      try {
      // Reifies child 0 as a Pattern. A SilverException is wrapped to name this production and
      // child "p", with the original kept as the cause.
      p = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[0]);
      } catch(SilverException s) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternDecl", "p", 1, 0, s);
      }

      return new PantiquotePatternDecl(p);
    }
  }

  public PantiquotePatternDecl constructDirect(final Object[] children, final Object[] annos) {
    {
      int counter = 0;
      // Reads children[0] as p and ignores annos.
      final Object p = children[counter];
      counter++;
      counter = 0;
      return new PantiquotePatternDecl(p);
    }
  }
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternDecl";
  }
  public RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
    return NDecl.nonterminalton;
  }
  public String getTypeUnparse() {
    // Signature text: one Pattern child producing a Decl.
    return "top::ableC:Decl ::= p::Pattern ";
  }

  public int getChildCount() {
    return 1;
  }

  public int getAnnoCount() {
    return 0;
  }
  public String[] getOccursInh() {
    return PantiquotePatternDecl.occurs_inh;
    }
  public String[] getChildTypes() {
    return PantiquotePatternDecl.childTypes;
  }
  public Lazy[][] getChildInheritedAttributes() {
    return PantiquotePatternDecl.childInheritedAttributes;
  }
  } /* Prodleton */

  /**
   * Shared instance returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PantiquotePatternDecl> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PantiquotePatternDecl> getProdleton() {
    return PantiquotePatternDecl.prodleton;
  }

public static final class Factory extends NodeFactory<NDecl> {
  /**
   * Builds the node from children[0] alone; originCtx and annotations play no part.
   */
  public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PantiquotePatternDecl(children[0]);
  }
  public final AppTypeRep getType() {
    // Describes a one-argument function from Pattern to Decl with no named parameters.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{
      }), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
  }
  public final String toString() {
    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternDecl";
  }
}
/**
 * A single factory instance shared by all callers.
 */
public static final NodeFactory<NDecl> factory = new Factory();
}
