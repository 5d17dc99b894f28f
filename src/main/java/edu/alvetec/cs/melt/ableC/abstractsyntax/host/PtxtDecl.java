/*
 * Wraps one raw string as a Decl tree node, with the string as its single child at index 0. The
 * child is kept lazily and turned into a common.StringCatter on first read. Because the child is a
 * string and not a tree node, it has no nonterminal type name and no inherited-attribute table.
 * Nodes are made by the constructors, the Factory or the Prodleton's reify, which checks the Decl
 * result type, a single child and no annotations before it reifies the text. The node has no
 * forward.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production txtDecl (top::Decl ::= txt::String).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PtxtDecl extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl {
  public static final int i_txt = 0;
  /**
   * The single entry is null because the child is a string rather than a nonterminal, unlike the
   * type names that other productions list here.
   */
  public static final String[] childTypes = {null};

  /**
   * Drives the size of each local-attribute table below; if the count is zero, every local key is
   * out of range.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_txtDecl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row for the single child, and no static block fills it, so the row stays null and
   * getChildInheritedAttributes(0) returns null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * A single entry for the single child; it is -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the text as passed in until getChild_txt demands it and stores the result.
   */
  private Object child_txt;

  /**
   * The three shorter constructors all reach this one; new PtxtDecl(s) arrives with a null origin
   * and isUniqueInvocation false.
   */
  public PtxtDecl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_txt) {
    super(isUniqueInvocation);
    child_txt = c_txt;
  }
  public PtxtDecl(final silver.core.NOriginInfo origin, final Object c_txt) {
    this(origin, false, c_txt);
  }
  public PtxtDecl(final boolean isUniqueInvocation, final Object c_txt) {
    this(null, isUniqueInvocation, c_txt);
  }
  public PtxtDecl(final Object c_txt) {
    this((silver.core.NOriginInfo) null, c_txt);
  }

  public final common.StringCatter getChild_txt() {
    // The demanded value must be a common.StringCatter, or the cast throws ClassCastException;
    // storing it back means later calls skip the demand.
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_txt);
    child_txt = result;
    return result;
  }
  /**
   * Index 0 is the only valid child index; any other value returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_txt: return getChild_txt();
      default: return null;
    }
  }
  /**
   * Hands back the raw field, which may not have been demanded yet.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_txt: return child_txt;
      default: return null;
    }
  }
  /**
   * No child, including the text, gets a decoration site.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Reads the shared static table directly; an unset slot yields null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The copy is rebuilt from the context's undecorated text child and carries no origin.
    return new PtxtDecl(context.childUndecoratedLazy(i_txt));
  }
  /**
   * Must stay false while evalForward only throws.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:txtDecl erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:txtDecl";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PtxtDecl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtxtDecl> {
    public PtxtDecl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // The AST must be reifiable as a Decl; anything else fails the unify check that follows.
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:txtDecl AST.");
      // Exactly one child is accepted; for example, an AST with 2 children produces "expected 1
      // child(ren), but got 2.".
      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:txtDecl expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // An empty expected list means that any annotation name fails this check.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:txtDecl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_txt;
      try {
        // Reified against the plain String type, not against a nonterminal; a failure is rethrown
        // naming child "txt" at index 0 of 1.
        c_txt = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:txtDecl", "txt", 1, 0, e);
      }
      return new PtxtDecl(c_txt);
    }
    public PtxtDecl constructDirect(final Object[] children, final Object[] annotations) {
      // Uses only children[0]; an empty array raises ArrayIndexOutOfBoundsException, and the
      // annotations are not used.
      return new PtxtDecl(children[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:txtDecl";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Decl ::= txt::String ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PtxtDecl> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node from the first child alone; the origin context is not used.
      return new PtxtDecl(children[0]);
    }
    public final common.TypeRep getType() {
      // An arity-1 function constructor applied to String, with the outer application giving Decl
      // as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:txtDecl";
    }
  }
}
