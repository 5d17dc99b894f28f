/*
 * Represents one cons cell of a StrategyExprs list: a head StrategyExpr and a tail StrategyExprs,
 * with no annotations and no forward. Children may arrive unevaluated as plain Objects; the typed
 * getters resolve them on first access, and getChild dispatches to those getters by index. The
 * attribute slot tables are static, so every node of this production shares them, and the generic
 * getters read from them by key. The nested Prodleton rebuilds a node from an AST after checking
 * type, arity and annotations. The Factory builds one from positional arrays and reports the
 * curried constructor type.
 */
package silver.compiler.extension.strategyattr;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PconsStrategyExpr extends silver.compiler.extension.strategyattr.NStrategyExprs {
  /**
   * Child positions: h is 0 and t is 1. The same indices select the child in getChild,
   * getChildLazy and childInheritedAttributes and appear in reify's error traces, so they must
   * keep matching the order of childTypes and of the constructor arguments.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  /**
   * Type names of the children in index order; the Prodleton hands this array out through
   * getChildTypes.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExprs" };
  /**
   * Count of local attributes, read from Init; it sizes every local table below, so all of them
   * share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_consStrategyExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute key of StrategyExprs; getSynthesized returns one slot,
   * and a key at or beyond num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExprs.num_syn_attrs];
  /**
   * One row per child; the rows are allocated in the static block because each row's width depends
   * on that child's own nonterminal.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExprs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, in child index order.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The head's row is sized by StrategyExpr's inherited-attribute count and the tail's by
    // StrategyExprs's, since the two children are different nonterminals.
    childInheritedAttributes[i_h] = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
    childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExprs.num_inh_attrs];
  }

  /**
   * Both children are kept exactly as given, possibly still unevaluated, and are resolved only
   * when a typed getter demands them.
   */
  public PconsStrategyExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(isUniqueInvocation);
    this.child_h = c_h;
    this.child_t = c_t;
  }
  /**
   * The shorter constructors fill in defaults: uniqueness false and, where absent, a null origin.
   */
  public PconsStrategyExpr(final silver.core.NOriginInfo origin, final Object c_h, final Object c_t) { this(origin, false, c_h, c_t); }
  public PconsStrategyExpr(final boolean isUniqueInvocation, final Object c_h, final Object c_t) { this(null, isUniqueInvocation, c_h, c_t); }
  public PconsStrategyExpr(final Object c_h, final Object c_t) { this(null, c_h, c_t); }

  private Object child_h;
  private Object child_t;
  /**
   * Demands the head and writes the result back into child_h, so after the first call
   * getChildLazy(i_h) returns the resolved StrategyExpr; a demanded value of another type fails
   * the cast with ClassCastException.
   */
  public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_h() {
    final silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr) common.Util.demand(this.child_h);
    this.child_h = result;
    return result;
  }
  public final silver.compiler.extension.strategyattr.NStrategyExprs getChild_t() {
    final silver.compiler.extension.strategyattr.NStrategyExprs result = (silver.compiler.extension.strategyattr.NStrategyExprs) common.Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }
  /**
   * Forces the requested child through its typed getter; any index other than 0 or 1 yields null
   * rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_h: return getChild_h();
    case i_t: return getChild_t();
    default: return null;
    }
  }
  /**
   * Returns the stored child without forcing it, so what comes back depends on whether a typed
   * getter has already replaced it with the demanded value.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_h: return this.child_h;
    case i_t: return this.child_t;
    default: return null;
    }
  }
  /**
   * Null for every index.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 2; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Builds a fresh node from the context's undecorated children, taken lazily so neither is
   * forced; the two-argument constructor gives it a null origin and uniqueness false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PconsStrategyExpr(context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
  }
  public boolean hasForward() { return false; }
  /**
   * hasForward answers false, so callers must check it first; reaching this method throws
   * SilverInternalError.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:consStrategyExpr erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:strategyattr:consStrategyExpr"; }
  /**
   * A new BaseTypeRep is built on every call.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"); }

  /**
   * Registers nothing, so none of the static tables above receives an entry from this method.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PconsStrategyExpr> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PconsStrategyExpr> {
    public Prodleton() { }
    /**
     * Checks run in a fixed order: the requested type must unify with StrategyExprs, then exactly
     * 2 child ASTs are required, then the annotation name list must be empty. Only after all three
     * pass are the children reified, head before tail, each against its own expected type.
     */
    public PconsStrategyExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Enforced only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:consStrategyExpr AST.");
      if (childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:consStrategyExpr expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:consStrategyExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_h = null;
      // A failure while reifying the head is rethrown as ChildReifyTraceException naming the
      // production, child h, arity 2 and index 0, so a nested error still shows which child it
      // came from.
      try {
        c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_h]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:consStrategyExpr", "h", 2, i_h, e);
      }
      Object c_t = null;
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"), childASTs[i_t]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:consStrategyExpr", "t", 2, i_t, e);
      }
      // Built with uniqueness false and a null origin.
      return new PconsStrategyExpr(false, c_h, c_t);
    }
    /**
     * Reads children positionally with no length check, so an array shorter than 2 throws
     * ArrayIndexOutOfBoundsException; annos is not read because the production has no annotations.
     */
    public PconsStrategyExpr constructDirect(final Object[] children, final Object[] annos) {
      return new PconsStrategyExpr(false, children[0], children[1]);
    }
    public String getName() { return "silver:compiler:extension:strategyattr:consStrategyExpr"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExprs> getNonterminalton() { return silver.compiler.extension.strategyattr.NStrategyExprs.nonterminalton; }
    /**
     * Signature text, ending in a space after the last child.
     */
    public String getTypeUnparse() { return "top::StrategyExprs ::= h::StrategyExpr t::StrategyExprs "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PconsStrategyExpr> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExprs> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExprs> {
    /**
     * Same positional contract as constructDirect; originCtx and annotations are not read.
     */
    public final silver.compiler.extension.strategyattr.NStrategyExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PconsStrategyExpr(false, children[0], children[1]);
    }
    /**
     * Curried type: a function type with 2 positional parameters and no named ones, applied to
     * StrategyExpr, then to StrategyExprs, with StrategyExprs as the result. The nesting must
     * follow the child order.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"));
    }
    public final String toString() { return "silver:compiler:extension:strategyattr:consStrategyExpr"; }
  }
}
