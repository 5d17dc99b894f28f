/*
 * Defines a host-language expression node whose single child is an expression from the Silver
 * compiler's own syntax, so a Silver expression can appear where a host expression is expected.
 * Attribute evaluation reads the static tables below, and initProductionAttributeDefinitions fills
 * the pretty-print slot of synthesizedAttributes. Attributes with no equation here are answered by
 * the forward, which is a host error expression. Nodes come from the constructors, Factory.invoke,
 * Prodleton.constructDirect or Prodleton.reify, and every one of these paths ends in the
 * four-argument constructor.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PantiquoteExprs extends NExpr {
  public static final int i_e = 0;
  public static final String[] childTypes = {
    "silver:compiler:definition:core:Expr"
  };
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteExprs;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the host Expr's synthesized-attribute numbers. A slot stays null until
   * initProductionAttributeDefinitions stores a Lazy in it, so that method must run before
   * getSynthesized is read during decoration.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child. The only row is sized by the Silver Expr nonterminal's inherited-attribute
   * count, not the host Expr's, because child e is a Silver Expr.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {
    -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either a not-yet-evaluated value or the demanded Silver Expr. getChild_e overwrites it
   * with the forced result, so later calls find a finished value and Util.demand has nothing left
   * to evaluate.
   */
  private Object child_e;
  public final silver.compiler.definition.core.NExpr getChild_e() {
    silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(child_e);
    child_e = result;
    return result;
  }
  /**
   * Index 0 forces the child. Any other index returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_e();
      default: return null;
    }
  }

  /**
   * Unlike getChild, this returns the stored value without forcing it, so a pending value stays
   * pending until getChild_e is called.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_e;
      default: return null;
    }
  }

  /**
   * No child has a declaration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }

  /**
   * Every other constructor, and each factory and reify path, ends here. The uniqueness flag and
   * location go to the superclass, and the child is kept unforced.
   */
  public PantiquoteExprs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_e, final Object a_location) {
    super(isUniqueInvocation, a_location);
    child_e = a_e;
  }
  public PantiquoteExprs(final NOriginInfo origin, final Object a_e, final Object a_location) { this(origin, false, a_e, a_location); }
  public PantiquoteExprs(final boolean isUniqueInvocation, final Object a_e, final Object a_location) { this(null, isUniqueInvocation, a_e, a_location); }
  public PantiquoteExprs(final Object a_e, final Object a_location) { this(null, a_e, a_location); }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Rebuilds a plain node from the child's undecorated value and this node's location annotation.
   * Attribute values computed on the decorated node are not carried over.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PantiquoteExprs(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  public boolean hasForward() { return true; }
  /**
   * Forwards to a host error expression built with an empty list and Init.global_builtin rather
   * than this node's location. Each call builds a new node.
   */
  public Node evalForward(final DecoratedNode context) {
    return new PerrorExpr(false, ConsCell.nil, Init.global_builtin);
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteExprs"; }
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }
  /**
   * Stores the pp equation as the concatenation of the text "$Exprs{", the child's unparse string
   * wrapped as text and passed through the Document Show instance's pp member, and "}". For a
   * child whose unparse is x + 1, the pieces are $Exprs{, x + 1 and }. The inner Thunk delays both
   * the Show call and the child's unparse until that middle piece is demanded.
   */
  static void initProductionAttributeDefinitions() {
    PantiquoteExprs.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("$Exprs{")), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {new Ptext(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))}, null);
          }
        })), new Ptext(false, new StringCatter("}")));
      }
    };
  }

  public static final RTTIManager.Prodleton<PantiquoteExprs> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteExprs> {
    /**
     * Checks the requested type, then the child count, then the exact annotation list. Only after
     * all three checks pass does it reify the child and the location.
     */
    public PantiquoteExprs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // unify fails when resultType cannot be matched to host Expr. A request for some other
      // nonterminal therefore stops here, before any child is touched.
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteExprs AST."); }
      if (childASTs.length != 1) { throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteExprs expected 1 child(ren), but got " + childASTs.length + "."); }
      final java.lang.String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares both length and order, so a missing, extra or differently named
      // annotation is rejected. An empty list is reported as "none".
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteExprs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      Object a_e = null;
      // A failure while reifying the child is rethrown wrapped with this production's name and the
      // child's name and index, so nested errors show the path down to the failing part.
      try { a_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]); } catch (SilverException s) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteExprs", "e", 1, i_e, s); }
      Object a_location = null;
      try { a_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (SilverException s) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteExprs", "silver:core:location", s); }
      return new PantiquoteExprs(a_e, a_location);
    }
    /**
     * Reads the child from children[0] and the location from annos[0]. The counter restarts at 0
     * because the two arrays are indexed separately. Extra entries are never read.
     */
    public PantiquoteExprs constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object a_e = children[counter];
      counter = counter + 1;
      counter = 0;
      final Object a_location = annos[counter];
      counter = counter + 1;
      return new PantiquoteExprs(a_e, a_location);
    }

    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteExprs"; }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    public String getTypeUnparse() { return "top::ableC:Expr ::= e::Expr "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PantiquoteExprs> getProdleton() { return prodleton; }

  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Builds the node from children[0] and annotations[0]. Later entries in either array are not
     * read.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PantiquoteExprs(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The type is curried: a one-child function with a named location annotation, applied to
      // Silver Expr, then Location, giving host Expr. This agrees with getTypeUnparse and with the
      // order reify checks its inputs.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteExprs"; }
  }
}
