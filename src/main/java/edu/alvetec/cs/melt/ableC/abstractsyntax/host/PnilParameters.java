/*
 * Represents the empty case of a parameter list as a tree node with no children, no annotations
 * and no forward. Per-production attribute tables are static arrays shared by every instance.
 * initProductionAttributeDefinitions must run before any node is evaluated, because it fills the
 * synthesized slots: an empty list yields empty lists, a count of zero, and a nil base for the
 * freeVariables collection. Prodleton rebuilds the node from an AST after checking its type, child
 * count and annotations. Factory builds it from an argument array. Both return a fresh instance.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.FunctionTypeRep;
import common.RTTIManager;
import common.TypeRep;

import silver.core.NAST;

public final class PnilParameters extends NParameters {
  public PnilParameters(final silver.core.NOriginInfo origin) {
    this(origin, false);
  }
  public PnilParameters(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }
  /**
   * Passes a null origin and a false unique-invocation flag down the constructor chain, which ends
   * at the superclass call with the flag.
   */
  public PnilParameters() {
    this(null);
  }
  public PnilParameters(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  /**
   * Empty because the production takes no children; getChildTypes hands this same array out.
   */
  public static final java.lang.String childTypes[] = new java.lang.String[] {};
  /**
   * Count of local attributes, read from Init; it sizes every per-local array below, so they all
   * share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_nilParameters;
  public static final java.lang.String occurs_local[] = new java.lang.String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute numbers from Init; slots stay null until
   * initProductionAttributeDefinitions writes them, so getSynthesized before that call returns
   * null.
   */
  public static final common.Lazy[] synthesizedAttributes =
      new common.Lazy[num_syn_attrs];
  /**
   * With no children this array is empty, so any index passed to getChildInheritedAttributes
   * throws ArrayIndexOutOfBoundsException.
   */
  public static final common.Lazy[][] childInheritedAttributes =
      new common.Lazy[][] {};
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward=new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {};public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  @Override
  public Object getChild(final int index) {
    // No child index is valid, so every request falls to the default and returns null rather than
    // throwing.
    switch (index) {
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 0;
  }
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * The node holds no children or decorations to strip, so its undecorated form is the node
   * itself.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Only reachable if a caller ignores hasForward returning false; it throws instead of producing
   * a node.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilParameters erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public common.Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  public java.lang.String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilParameters";
  }
  /**
   * Each call allocates a new type representation naming the Parameters nonterminal.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters");
  }
  /**
   * Fills the shared synthesized table for this production; it has to run before any instance is
   * decorated, since the lookups read these slots directly.
   */
  static void initProductionAttributeDefinitions() {
    // The pps of an empty list is the empty list.
    synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy(){public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return common.ConsCell.nil;
}
};
    // An empty list has zero parameters, so count is the constant 0.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy(){public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return 0;
}
};
    // typereps of an empty list is the empty list.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy(){public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return common.ConsCell.nil;
}
};
    // freeVariables is a collection attribute. Its slot is created only if it is still null, so an
    // object already placed there is kept. After that, its base value is set to the empty list.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] == null) {
      ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters]).setBase(new common.Lazy(){public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return common.ConsCell.nil;
}
});
    // Returns the inherited appendedParameters value unchanged, since appending a list to an empty
    // list gives that list; appending a one-parameter list yields that same one-parameter list.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedParametersRes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy(){public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
}
};
  }
  @SuppressWarnings("unchecked")
  public static final RTTIManager.Prodleton<PnilParameters> prodleton = new Prodleton();
  /**
   * Rebuilds this production from AST descriptions, rejecting any that do not match its shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PnilParameters> {
    public Prodleton() {}
    @Override
    public PnilParameters reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters");
      // unify reports whether the requested result type can match Parameters; on a mismatch a
      // SilverError names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:nilParameters AST.");
      }
      // The production takes zero children, so any child AST is an error; for example, one child
      // produces "expected 0 child(ren), but got 1".
      if (childASTs.length != 0) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilParameters expected " + 0 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // Comparing against an empty array accepts only an empty annotation list; a single name
      // fails and the message lists it.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilParameters expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // There are no children or annotations to carry over, so a new node with default constructor
      // flags is returned.
      return new PnilParameters();
    }
    @Override
    public PnilParameters constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
    counter = 0;
      return new PnilParameters();
    }
    public java.lang.String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilParameters"; }
    public RTTIManager.Nonterminalton<NParameters> getNonterminalton() { return NParameters.nonterminalton; }
    /**
     * Signature text of the production: a Parameters result built from no arguments.
     */
    public String getTypeUnparse() { return "top::Parameters ::= "; }
    public int getChildCount() { return 0; }
    public int getAnnoCount() { return 0; }
    public java.lang.String[] getOccursInh() { return occurs_inh; }
    public java.lang.String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<PnilParameters> getProdleton() { return prodleton; }
  public static final common.NodeFactory<NParameters> factory =
      new Factory();
  /**
   * Builds nodes when the production is applied as a function. With zero arguments there is
   * nothing to take from the arrays, so each call returns a new node.
   */
  public static final class Factory extends common.NodeFactory<NParameters> {
    public Factory() {}
    @Override
    public final NParameters invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnilParameters();
    }
    public final AppTypeRep getType() {
      // Describes the constructor as a function of zero arguments returning Parameters, matching
      // the empty parameter-type array.
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"));
    }
    public final java.lang.String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilParameters";
    }
  }
}
