/*
 * Defines a host-language initializer node that holds one expression from the Silver compiler's
 * own syntax, so a Silver expression can stand in a host initializer position. Shared static
 * tables hold the attribute equations, and only the pretty-print equation is installed here, by
 * initProductionAttributeDefinitions. Any attribute without an equation here is taken from the
 * forward, an object initializer with an empty list. Construction runs through the public
 * constructors, Factory.invoke, Prodleton.constructDirect or Prodleton.reify, and all of them
 * reach the four-argument constructor.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PobjectInitializer;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PantiquoteInitializer extends NInitializer {
  public static final int i_e = 0;
  public static final String[] childTypes = {
    "silver:compiler:definition:core:Expr"
  };
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteInitializer;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots are numbered by the host Initializer's synthesized attributes. They are empty until
   * initProductionAttributeDefinitions fills the pp slot, which must happen before any node is
   * decorated.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * A single row for child e, sized by the Silver Expr inherited-attribute count, since the child
   * belongs to Silver's Expr nonterminal rather than the host's.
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
   * Starts as whatever value the caller supplied, possibly still pending. The first getChild_e
   * call stores the forced Silver Expr back here, so the value is evaluated only once.
   */
  private Object child_e;
  public final NExpr getChild_e() {
    NExpr result = (NExpr)Util.demand(child_e);
    child_e = result;
    return result;
  }
  /**
   * Index 0 is forced through getChild_e. Any other index returns null and never throws.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_e();
      default: return null;
    }
  }

  /**
   * Returns the stored child as it is, without forcing it, for callers that want to keep
   * evaluation delayed.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_e;
      default: return null;
    }
  }

  /**
   * There are no declaration sites for children, so null comes back for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }

  /**
   * All other constructors and the factory paths lead here. The superclass receives the uniqueness
   * flag and the location, while the child is kept unevaluated.
   */
  public PantiquoteInitializer(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_e, final Object a_location) {
    super(isUniqueInvocation, a_location);
    child_e = a_e;
  }
  public PantiquoteInitializer(final NOriginInfo origin, final Object a_e, final Object a_location) { this(origin, false, a_e, a_location); }
  public PantiquoteInitializer(final boolean isUniqueInvocation, final Object a_e, final Object a_location) { this(null, isUniqueInvocation, a_e, a_location); }
  public PantiquoteInitializer(final Object a_e, final Object a_location) { this(null, a_e, a_location); }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Produces an undecorated copy from child 0's undecorated value and this node's location
   * annotation, so attribute results from decoration are not carried into the copy.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PantiquoteInitializer(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  public boolean hasForward() { return true; }
  /**
   * The forward is a fresh object initializer over an empty initializer list, built with
   * Init.global_builtin instead of this node's location. A new one is made on each call.
   */
  public Node evalForward(final DecoratedNode context) {
    return new PobjectInitializer(false, new PnilInit(false), Init.global_builtin);
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteInitializer"; }
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Initializer"); }
  /**
   * Installs pp as three concatenated documents: "$Initializer{", then the child's unparse string
   * wrapped as text and run through the Document Show instance's pp, then "}". If the child
   * unparses to {1, 2}, the pieces are $Initializer{, {1, 2} and }. The Thunk keeps the Show call
   * and the child's unparse from running until that middle piece is needed.
   */
  static void initProductionAttributeDefinitions() {
    PantiquoteInitializer.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Initializer] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("$Initializer{")), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {new Ptext(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))}, null);
          }
        })), new Ptext(false, new StringCatter("}")));
      }
    };
  }

  public static final RTTIManager.Prodleton<PantiquoteInitializer> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteInitializer> {
    /**
     * The order is fixed: first the type check, then the child count, then the annotation names.
     * The child and the location are reified only once every check has passed.
     */
    public PantiquoteInitializer reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Initializer");
      // Rejects any requested type that cannot unify with host Initializer, for example a host
      // Expr, before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteInitializer AST."); }
      if (childASTs.length != 1) { throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteInitializer expected 1 child(ren), but got " + childASTs.length + "."); }
      final java.lang.String[] expectedAnnotationNames = {"silver:core:location"};
      // Annotation names must equal the list holding only silver:core:location, in length and
      // order. A missing annotation is reported as "none", and extra annotations also fail.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteInitializer expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      Object a_e = null;
      // Any SilverException from the child is wrapped with the production name, the child name e
      // and its index, so a deep failure shows where it occurred.
      try { a_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]); } catch (SilverException s) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteInitializer", "e", 1, i_e, s); }
      Object a_location = null;
      // An annotation failure gets its own trace exception naming silver:core:location, which
      // keeps it apart from child errors.
      try { a_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (SilverException s) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteInitializer", "silver:core:location", s); }
      return new PantiquoteInitializer(a_e, a_location);
    }
    /**
     * The child comes from children[0] and the location from annos[0]. Resetting counter to 0
     * starts the separate annotation array from its beginning.
     */
    public PantiquoteInitializer constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object a_e = children[counter];
      counter = counter + 1;
      counter = 0;
      final Object a_location = annos[counter];
      counter = counter + 1;
      return new PantiquoteInitializer(a_e, a_location);
    }

    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteInitializer"; }
    public RTTIManager.Nonterminalton<NInitializer> getNonterminalton() { return NInitializer.nonterminalton; }
    public String getTypeUnparse() { return "top::ableC:Initializer ::= e::Expr "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PantiquoteInitializer> getProdleton() { return prodleton; }

  public static final NodeFactory<NInitializer> factory = new Factory();

  public static final class Factory extends NodeFactory<NInitializer> {
    /**
     * Only children[0] and annotations[0] are used. Additional entries are left unread.
     */
    public final NInitializer invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PantiquoteInitializer(children[0], annotations[0]);
    }
    /**
     * The curried type takes the Silver Expr child, then the Location annotation, and yields host
     * Initializer, matching the type text from getTypeUnparse.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Initializer"));
    }
    public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteInitializer"; }
  }
}
