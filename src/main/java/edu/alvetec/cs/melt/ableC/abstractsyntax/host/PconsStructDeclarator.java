/*
 * Represents one cell of a struct-declarator list: a head StructDeclarator child and a tail
 * StructDeclarators child. Static per-production tables hold equations, and the runtime indexes
 * them by attribute number. Children are stored as possibly lazy objects and are resolved and
 * cached the first time getChild_h or getChild_t is called. initProductionAttributeDefinitions
 * installs no synthesized equation, so the node mainly stores children and rebuilds undecorated
 * copies. Reification from an AST goes through the nested Prodleton, which checks type, arity and
 * annotations first, while the Factory constructs a node straight from a child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production consStructDeclarator (top::StructDeclarators ::= h::StructDeclarator t::StructDeclarators).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PconsStructDeclarator extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarators {
  /**
   * These indices tie h to 0 and t to 1 across getChild, getChildLazy, the
   * childInheritedAttributes rows and reify; they must change together.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  /**
   * Grammar names of the children in index order; Prodleton.getChildTypes returns this array.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarator", "edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarators"};

  /**
   * Sizes all the per-local tables below, which share this indexing.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_consStructDeclarator;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every node of this production because it is static; each Lazy gets the node-specific
   * DecoratedNode when evaluated.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child; the static block sizes each row to its child's inherited-attribute count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // The head uses the StructDeclarator count and the tail the StructDeclarators count, so the
    // rows may differ in length.
    childInheritedAttributes[i_h] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarator.num_inh_attrs];
    childInheritedAttributes[i_t] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarators.num_inh_attrs];
  }

  /**
   * One entry per child, h then t.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Starts as the constructor argument and is replaced by the resolved NStructDeclarator on the
   * first getChild_h call.
   */
  private Object child_h;
  private Object child_t;

  /**
   * The other constructors all reach this one; it stores the children without evaluating them and
   * passes isUniqueInvocation to the superclass.
   */
  public PconsStructDeclarator(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(isUniqueInvocation);
    child_h = c_h;
    child_t = c_t;
  }
  public PconsStructDeclarator(final silver.core.NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PconsStructDeclarator(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }
  public PconsStructDeclarator(final Object c_h, final Object c_t) {
    this((silver.core.NOriginInfo) null, c_h, c_t);
  }

  /**
   * Demands and casts the child, then caches it in child_h so the demand is not repeated; a value
   * of another type throws ClassCastException.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarator getChild_h() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarator result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarator) common.Util.demand(child_h);
    child_h = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarators getChild_t() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarators result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarators) common.Util.demand(child_t);
    child_t = result;
    return result;
  }
  /**
   * Any index other than 0 or 1 yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_h: return getChild_h();
      case i_t: return getChild_t();
      default: return null;
    }
  }
  /**
   * Returns the stored object without forcing it; it is resolved only if one of the typed getters
   * has already run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_h: return child_h;
      case i_t: return child_t;
      default: return null;
    }
  }
  /**
   * This production has no child declaration sites, so null is returned for every index.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 2;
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
   * Builds an undecorated copy from the context's undecorated children, handed over lazily so
   * neither is evaluated here.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PconsStructDeclarator(context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
  }
  /**
   * With forwarding declared absent, a call to evalForward throws an internal error.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consStructDeclarator erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:consStructDeclarator";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarators");
  }

  /**
   * Installs no synthesized equations, so the table entries keep their initial null.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PconsStructDeclarator> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PconsStructDeclarator> {
    /**
     * All structural checks precede child reification, so a bad type, a child count other than 2
     * or a stray annotation fails without reifying either child.
     */
    public PconsStructDeclarator reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This is checked only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarators");
      // For example, a requested resultType of StructDeclarator does not unify with
      // StructDeclarators and raises the "reify is constructing" error.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:consStructDeclarator AST.");
      // A child array of length 1 raises "expected 2 child(ren), but got 1."
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consStructDeclarator expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // No annotations are expected, so only an empty annotationNames array passes.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consStructDeclarator expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_h;
      try {
        c_h = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarator"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // Tags the failure with the production, child h, child count 2 and index 0 for the trace;
        // the tail is skipped.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:consStructDeclarator", "h", 2, 0, e);
      }
      final Object c_t;
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarators"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        // Same tagging for the tail, at index 1.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:consStructDeclarator", "t", 2, 1, e);
      }
      // Built through the two-argument constructor, so the node is not a unique invocation.
      return new PconsStructDeclarator(c_h, c_t);
    }
    /**
     * Performs no checks: children needs at least two elements in h, t order.
     */
    public PconsStructDeclarator constructDirect(final Object[] children, final Object[] annotations) {
      return new PconsStructDeclarator(children[0], children[1]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:consStructDeclarator";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarators> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarators.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::StructDeclarators ::= h::StructDeclarator t::StructDeclarators ";
    }
    public int getChildCount() {
      return 2;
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
  public common.RTTIManager.Prodleton<PconsStructDeclarator> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarators> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarators> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarators invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PconsStructDeclarator(children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Curried type StructDeclarator -> StructDeclarators -> StructDeclarators, formed by
      // applying a two-argument function type to each child type and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarator")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarators")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarators"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:consStructDeclarator";
    }
  }
}
