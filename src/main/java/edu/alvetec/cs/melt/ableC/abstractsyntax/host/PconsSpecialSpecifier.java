/*
 * Represents one cell of a special-specifier list: a head SpecialSpecifier child and a tail
 * SpecialSpecifiers child. Static per-production tables hold equations, and the runtime indexes
 * them by attribute number. Children are kept as possibly lazy objects and are resolved and cached
 * on first access through getChild_h or getChild_t. initProductionAttributeDefinitions installs no
 * synthesized equation, so the node mainly stores children and rebuilds undecorated copies. The
 * nested Prodleton rebuilds a node from an AST after checking type, arity and annotations, and the
 * Factory builds one directly from a child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production consSpecialSpecifier (top::SpecialSpecifiers ::= h::SpecialSpecifier t::SpecialSpecifiers).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PconsSpecialSpecifier extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifiers {
  /**
   * Index 0 is h and 1 is t in getChild, getChildLazy, the childInheritedAttributes rows and
   * reify, so these constants must stay in step with all of them.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  /**
   * Grammar names of the children in index order; Prodleton.getChildTypes returns this array.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifier", "edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifiers"};

  /**
   * Every per-local table below is sized by this count and shares its indexing.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_consSpecialSpecifier;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static tables are shared by all nodes of this production; per-node data comes only through the
   * DecoratedNode passed to each Lazy.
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
    // SpecialSpecifier and SpecialSpecifiers have separate inherited-attribute counts, so the two
    // rows can differ in length.
    childInheritedAttributes[i_h] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifier.num_inh_attrs];
    childInheritedAttributes[i_t] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifiers.num_inh_attrs];
  }

  /**
   * One entry per child, h then t.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the object given to the constructor until getChild_h resolves it, then the resolved
   * NSpecialSpecifier.
   */
  private Object child_h;
  private Object child_t;

  /**
   * The other constructors all delegate here; the children are stored unevaluated and
   * isUniqueInvocation is passed to the superclass.
   */
  public PconsSpecialSpecifier(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(isUniqueInvocation);
    child_h = c_h;
    child_t = c_t;
  }
  public PconsSpecialSpecifier(final silver.core.NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PconsSpecialSpecifier(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }
  public PconsSpecialSpecifier(final Object c_h, final Object c_t) {
    this((silver.core.NOriginInfo) null, c_h, c_t);
  }

  /**
   * Demands the child, casts it, and stores the result back into child_h, so repeat calls skip the
   * demand; a value of the wrong nonterminal type throws ClassCastException here.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifier getChild_h() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifier result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifier) common.Util.demand(child_h);
    child_h = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifiers getChild_t() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifiers result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifiers) common.Util.demand(child_t);
    child_t = result;
    return result;
  }
  /**
   * Returns null for any index other than 0 or 1.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_h: return getChild_h();
      case i_t: return getChild_t();
      default: return null;
    }
  }
  /**
   * Returns the stored object without forcing it; this is the resolved child only after getChild_h
   * or getChild_t has run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_h: return child_h;
      case i_t: return child_t;
      default: return null;
    }
  }
  /**
   * No child declaration sites exist for this production, so the answer is null for every index.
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
   * Makes an undecorated copy whose children are the context's undecorated children, passed lazily
   * so neither is forced.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PconsSpecialSpecifier(context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
  }
  /**
   * Because forwarding is declared absent, evalForward throws if it is ever called.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consSpecialSpecifier erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:consSpecialSpecifier";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifiers");
  }

  /**
   * Installs no synthesized equations, so the table entries keep their initial null.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PconsSpecialSpecifier> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PconsSpecialSpecifier> {
    /**
     * Type, child count and annotations are all checked before either child is reified, so a
     * malformed AST fails before any child work is done.
     */
    public PconsSpecialSpecifier reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This is checked only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifiers");
      // For example, asking for SpecialSpecifier where this AST builds SpecialSpecifiers fails to
      // unify and raises the "reify is constructing" error.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:consSpecialSpecifier AST.");
      // A child array of length 3 raises "expected 2 child(ren), but got 3."
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consSpecialSpecifier expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name at all fails this comparison.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consSpecialSpecifier expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_h;
      try {
        c_h = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifier"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // Records the production, child name h, child count 2 and index 0 so the error trace
        // points at the failing child; the tail is not attempted.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:consSpecialSpecifier", "h", 2, 0, e);
      }
      final Object c_t;
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifiers"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        // Same wrapping for the tail, at index 1.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:consSpecialSpecifier", "t", 2, 1, e);
      }
      // Uses the two-argument constructor, so the node is not a unique invocation.
      return new PconsSpecialSpecifier(c_h, c_t);
    }
    /**
     * Does no validation: children must have at least two elements in h, t order.
     */
    public PconsSpecialSpecifier constructDirect(final Object[] children, final Object[] annotations) {
      return new PconsSpecialSpecifier(children[0], children[1]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:consSpecialSpecifier";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifiers> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifiers.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::SpecialSpecifiers ::= h::SpecialSpecifier t::SpecialSpecifiers ";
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
  public common.RTTIManager.Prodleton<PconsSpecialSpecifier> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifiers> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifiers> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifiers invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PconsSpecialSpecifier(children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Curried type SpecialSpecifier -> SpecialSpecifiers -> SpecialSpecifiers, formed by
      // applying a two-argument function type to each child type and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifier")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifiers")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifiers"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:consSpecialSpecifier";
    }
  }
}
