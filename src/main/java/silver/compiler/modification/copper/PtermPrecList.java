/*
 * Builds a TermPrecList node that pairs a QName child n with a further TermPrecList child t and
 * carries one required silver:core:location annotation. Children may arrive unevaluated. A typed
 * getter forces a child and caches the result the first time it reads it, while getChildLazy hands
 * the stored value back untouched. The attribute tables are static arrays shared by every instance
 * and indexed by attribute key, and the getter methods read from them. Nodes come from the
 * constructors, from Prodleton.reify when an AST is turned back into a tree, or from
 * Factory.invoke with positional arrays, and none of them forwards.
 */
package silver.compiler.modification.copper;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PtermPrecList extends silver.compiler.modification.copper.NTermPrecList {
  /**
   * Child positions used by getChild, getChildLazy, the childInheritedAttributes rows and the
   * reify trace errors; n must stay 0 and t 1 to match the constructor's argument order.
   */
  public static final int i_n = 0;
  public static final int i_t = 1;
  /**
   * Type names of the children in index order, so entry i_n describes n and entry i_t describes t.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:QName", "silver:compiler:modification:copper:TermPrecList" };
  /**
   * Length shared by every per-local array below, because getLocal, getLocalDecSite,
   * getLocalIsForward and getNameOfLocalAttr all index them with the same key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_termPrecList;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the TermPrecList nonterminal's synthesized-attribute count rather than a
   * per-production count, so getSynthesized accepts any key of that nonterminal and yields null
   * where no entry was stored.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.modification.copper.NTermPrecList.num_syn_attrs];
  /**
   * One row per child, filled in the static block below with a length that matches that child's
   * own nonterminal.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.modification.copper.NTermPrecList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The row for n is sized by QName's inherited-attribute count and the row for t by
    // TermPrecList's, because each row holds inherited-attribute entries for that child's type.
    childInheritedAttributes[i_n] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.modification.copper.NTermPrecList.num_inh_attrs];
  }

  /**
   * Children are stored exactly as passed, possibly as unevaluated values, and nothing here forces
   * them; the flag and location annotation go to the superclass.
   */
  public PtermPrecList(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_t, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_n = c_n;
    this.child_t = c_t;
  }
  /**
   * The shorter constructors fill in null for origin and false for isUniqueInvocation, and each
   * ends in the full constructor above.
   */
  public PtermPrecList(final silver.core.NOriginInfo origin, final Object c_n, final Object c_t, final Object a_silver_core_location) { this(origin, false, c_n, c_t, a_silver_core_location); }
  public PtermPrecList(final boolean isUniqueInvocation, final Object c_n, final Object c_t, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_n, c_t, a_silver_core_location); }
  public PtermPrecList(final Object c_n, final Object c_t, final Object a_silver_core_location) { this(null, c_n, c_t, a_silver_core_location); }

  private Object child_n;
  private Object child_t;
  public final silver.compiler.definition.core.NQName getChild_n() {
    // Forces child_n through common.Util.demand and writes the result back, so later calls and
    // getChildLazy see the evaluated QName instead of demanding again; a value of another type
    // fails here with a ClassCastException.
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.child_n);
    this.child_n = result;
    return result;
  }
  public final silver.compiler.modification.copper.NTermPrecList getChild_t() {
    final silver.compiler.modification.copper.NTermPrecList result = (silver.compiler.modification.copper.NTermPrecList) common.Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }
  /**
   * Returns evaluated children by index; any index other than 0 or 1 yields null rather than
   * throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_n: return getChild_n();
    case i_t: return getChild_t();
    default: return null;
    }
  }
  /**
   * Unlike getChild, nothing is demanded: this is the original thunk until a typed getter has run,
   * and the cached value afterwards.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_n: return this.child_n;
    case i_t: return this.child_t;
    default: return null;
    }
  }
  /**
   * No child carries a declaration site, so this is null for every index.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 2; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Both children are taken lazily from the decorated context, so undecorating does not force
    // them; the location annotation is reused from this node and the flag defaults to false.
    return new PtermPrecList(context.childUndecoratedLazy(i_n), context.childUndecoratedLazy(i_t), this.anno_silver_core_location);
  }
  /**
   * Because this returns false, callers are expected to check it before evalForward, which throws
   * SilverInternalError whenever it is reached.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:termPrecList erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:modification:copper:termPrecList"; }
  /**
   * Builds a fresh BaseTypeRep on each call, naming the nonterminal TermPrecList rather than this
   * production.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:modification:copper:TermPrecList"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PtermPrecList> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtermPrecList> {
    public Prodleton() { }
    /**
     * Checks run before any reifying: resultType must unify with TermPrecList, exactly two child
     * ASTs must be present, and the annotation names must match. For example, three child ASTs
     * fail with "expected 2 child(ren), but got 3." Then n, t and location are reified in that
     * order. A failure in any one is rethrown wrapped with the production name plus the child's
     * name, count and index, or the annotation name, so the error shows where in the AST it arose.
     */
    public PtermPrecList reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the later annotationASTs[0] read relies on
      // the two arrays being parallel.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:copper:TermPrecList");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termPrecList AST.");
      if (childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:termPrecList expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals compares length and order, so a missing location, an extra annotation or a
      // differently named one all fail here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:termPrecList expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_n = null;
      try {
        c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_n]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:termPrecList", "n", 2, i_n, e);
      }
      Object c_t = null;
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:TermPrecList"), childASTs[i_t]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:termPrecList", "t", 2, i_t, e);
      }
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:termPrecList", "silver:core:location", e);
      }
      return new PtermPrecList(false, c_n, c_t, a_silver_core_location);
    }
    /**
     * Reads the arrays by position, with children[0] as n, children[1] as t and annos[0] as
     * location, and checks neither their types nor their lengths.
     */
    public PtermPrecList constructDirect(final Object[] children, final Object[] annos) {
      return new PtermPrecList(false, children[0], children[1], annos[0]);
    }
    public String getName() { return "silver:compiler:modification:copper:termPrecList"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.modification.copper.NTermPrecList> getNonterminalton() { return silver.compiler.modification.copper.NTermPrecList.nonterminalton; }
    /**
     * The child order in this signature must match i_n and i_t.
     */
    public String getTypeUnparse() { return "top::TermPrecList ::= n::QName t::TermPrecList "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PtermPrecList> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.modification.copper.NTermPrecList> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.modification.copper.NTermPrecList> {
    public final silver.compiler.modification.copper.NTermPrecList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the same positional layout as constructDirect, with isUniqueInvocation fixed to
      // false.
      return new PtermPrecList(false, children[0], children[1], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // The function type with two positional parameters and the named parameter location is
      // applied outward, first to QName, then to TermPrecList, then to Location, and last to the
      // result TermPrecList.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:modification:copper:TermPrecList")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:modification:copper:TermPrecList"));
    }
    public final String toString() { return "silver:compiler:modification:copper:termPrecList"; }
  }
}
