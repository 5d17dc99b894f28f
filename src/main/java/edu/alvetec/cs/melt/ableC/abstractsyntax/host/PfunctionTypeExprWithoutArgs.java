/*
 * Builds and exposes one kind of TypeModifierExpr node with three children: a result type
 * modifier, a list of names and qualifiers. Children are stored as given, and each typed getter
 * forces its child on first access and keeps the forced value in place of the original. Attribute
 * lookups go by index into static tables shared by all instances. Nodes are made by the
 * constructors, by the Factory, or by the Prodleton after it has checked an AST's type, child
 * count and lack of annotations. The production does not forward.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production functionTypeExprWithoutArgs (top::TypeModifierExpr ::= result::TypeModifierExpr ids::[Name] q::Qualifiers).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PfunctionTypeExprWithoutArgs extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr {
  /**
   * Child indices 0 to 2, in the same order as the constructor arguments and as childASTs in
   * reify.
   */
  public static final int i_result = 0;
  public static final int i_ids = 1;
  public static final int i_q = 2;
  /**
   * The null at i_ids matches the list-of-Name child, which is not a single nonterminal.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr", null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"};

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionTypeExprWithoutArgs;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child (three); the static block fills only rows i_result and i_q, so row i_ids
   * stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by the supertype's num_inh_attrs and handed out by getForwardInheritedAttributes, though
   * this production never forwards.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Row length equals the inherited-attribute count of the child's nonterminal:
    // NTypeModifierExpr for result, NQualifiers for q.
    childInheritedAttributes[i_result] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr.num_inh_attrs];
    childInheritedAttributes[i_q] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers.num_inh_attrs];
  }

  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field is replaced by its forced value the first time its getter runs.
   */
  private Object child_result;
  private Object child_ids;
  private Object child_q;

  public PfunctionTypeExprWithoutArgs(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_result, final Object c_ids, final Object c_q) {
    // Only isUniqueInvocation goes to the supertype; the three children are kept unforced.
    super(isUniqueInvocation);
    child_result = c_result;
    child_ids = c_ids;
    child_q = c_q;
  }
  public PfunctionTypeExprWithoutArgs(final silver.core.NOriginInfo origin, final Object c_result, final Object c_ids, final Object c_q) {
    // Chains to the full constructor with isUniqueInvocation false.
    this(origin, false, c_result, c_ids, c_q);
  }
  public PfunctionTypeExprWithoutArgs(final boolean isUniqueInvocation, final Object c_result, final Object c_ids, final Object c_q) {
    this(null, isUniqueInvocation, c_result, c_ids, c_q);
  }
  public PfunctionTypeExprWithoutArgs(final Object c_result, final Object c_ids, final Object c_q) {
    // Used by evalUndecorate, reify, constructDirect and Factory.invoke, so nodes built there
    // carry a null origin and isUniqueInvocation false.
    this((silver.core.NOriginInfo) null, c_result, c_ids, c_q);
  }

  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr getChild_result() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) common.Util.demand(child_result);
    child_result = result;
    return result;
  }
  public final common.ConsCell getChild_ids() {
    // The ids child is forced and cast to ConsCell, the list cell type; any other value throws
    // ClassCastException.
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_ids);
    // Keeping the forced list means getChildLazy afterwards returns the list itself, not the value
    // first passed in.
    child_ids = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers getChild_q() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) common.Util.demand(child_q);
    child_q = result;
    return result;
  }
  /**
   * Forces the child at the given index; indices other than 0, 1 and 2 return null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_result: return getChild_result();
      case i_ids: return getChild_ids();
      case i_q: return getChild_q();
      default: return null;
    }
  }
  /**
   * Hands back the stored field without forcing it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_result: return child_result;
      case i_ids: return child_ids;
      case i_q: return child_q;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    // No child has a declaration site, whatever the index.
    return null;
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  public common.Lazy getSynthesized(final int index) {
    // Indexes the shared static table; an out-of-range index throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Copies the node from the context's undecorated, still lazy, children through the
    // three-argument constructor.
    return new PfunctionTypeExprWithoutArgs(context.childUndecoratedLazy(i_result), context.childUndecoratedLazy(i_ids), context.childUndecoratedLazy(i_q));
  }
  public boolean hasForward() {
    // Kept false to agree with evalForward, which always throws.
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithoutArgs erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithoutArgs";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr");
  }

  static void initProductionAttributeDefinitions() {
  }

  /**
   * Single shared descriptor used by the reflection runtime to name the production and rebuild it
   * from an AST.
   */
  public static final common.RTTIManager.Prodleton<PfunctionTypeExprWithoutArgs> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctionTypeExprWithoutArgs> {
    /**
     * Fails fast in order: result type, child count, annotations; the children are reified only
     * after all three checks pass.
     */
    public PfunctionTypeExprWithoutArgs reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr");
      // If resultType does not unify with TypeModifierExpr, the SilverError names both types.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithoutArgs AST.");
      // For example, an AST with 4 children fails with "expected 3 child(ren), but got 4."
      if(childASTs.length != 3)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithoutArgs expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // No annotations are declared, so any non-empty annotationNames fails the comparison with
      // this empty array.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithoutArgs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_result;
      try {
        c_result = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithoutArgs", "result", 3, 0, e);
      }
      final Object c_ids;
      try {
        // The list child is reified against the applied type list of Name, built from the "[]"
        // constructor and Name; a failure is wrapped with child name "ids", count 3 and index 1.
        c_ids = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithoutArgs", "ids", 3, 1, e);
      }
      final Object c_q;
      try {
        c_q = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithoutArgs", "q", 3, 2, e);
      }
      return new PfunctionTypeExprWithoutArgs(c_result, c_ids, c_q);
    }
    public PfunctionTypeExprWithoutArgs constructDirect(final Object[] children, final Object[] annotations) {
      // Annotations are ignored and children are not type-checked; fewer than three entries throws
      // ArrayIndexOutOfBoundsException.
      return new PfunctionTypeExprWithoutArgs(children[0], children[1], children[2]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithoutArgs";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::TypeModifierExpr ::= result::TypeModifierExpr ids::[Name] q::Qualifiers ";
    }
    public int getChildCount() {
      return 3;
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
  public common.RTTIManager.Prodleton<PfunctionTypeExprWithoutArgs> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are not used; the node is built the same way as in
      // constructDirect.
      return new PfunctionTypeExprWithoutArgs(children[0], children[1], children[2]);
    }
    public final common.TypeRep getType() {
      // Curried type: an arity-3 function type applied in turn to TypeModifierExpr, list of Name,
      // Qualifiers and TypeModifierExpr, matching getTypeUnparse.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithoutArgs";
    }
  }
}
