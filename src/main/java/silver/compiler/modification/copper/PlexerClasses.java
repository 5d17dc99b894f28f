/*
 * Defines the single production of the LexerClasses nonterminal, which wraps one LexerClassList
 * child `ls` with a location annotation. The child is held as a plain object and demanded on typed
 * access, and the demanded node replaces the stored one. Static tables sized from LexerClasses'
 * attribute counts and the local count in `Init` hold attribute slots shared by all instances, and
 * the empty `initProductionAttributeDefinitions` fills none of them. The nested `Prodleton` checks
 * and reifies an AST into a node, while `Factory` builds one from argument arrays.
 */
package silver.compiler.modification.copper;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PlexerClasses extends silver.compiler.modification.copper.NLexerClasses {
  /**
   * The sole child index. It is used by the accessors, `reify`, and the row of
   * `childInheritedAttributes`.
   */
  public static final int i_ls = 0;
  /**
   * One entry, giving the type of child `ls`.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:modification:copper:LexerClassList" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClasses;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by LexerClasses' synthesized count, because this node's own nonterminal is LexerClasses,
   * not the child's.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.modification.copper.NLexerClasses.num_syn_attrs];
  /**
   * One row for the single child, sized in the static block.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.modification.copper.NLexerClasses.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The row is sized by LexerClassList's inherited count, because the slots hold attributes
    // given to the child, whose type differs from this node's.
    childInheritedAttributes[i_ls] = new common.Lazy[silver.compiler.modification.copper.NLexerClassList.num_inh_attrs];
  }

  /**
   * `origin` is not stored. The uniqueness flag and location go to the superclass.
   */
  public PlexerClasses(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ls, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_ls = c_ls;
  }
  /**
   * These overloads default `isUniqueInvocation` to false and `origin` to null.
   */
  public PlexerClasses(final silver.core.NOriginInfo origin, final Object c_ls, final Object a_silver_core_location) { this(origin, false, c_ls, a_silver_core_location); }
  public PlexerClasses(final boolean isUniqueInvocation, final Object c_ls, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_ls, a_silver_core_location); }
  public PlexerClasses(final Object c_ls, final Object a_silver_core_location) { this(null, c_ls, a_silver_core_location); }

  private Object child_ls;
  public final silver.compiler.modification.copper.NLexerClassList getChild_ls() {
    // The cast throws `ClassCastException` if the demanded value is not a LexerClassList node.
    final silver.compiler.modification.copper.NLexerClassList result = (silver.compiler.modification.copper.NLexerClassList) common.Util.demand(this.child_ls);
    // The write-back means later calls hand `demand` the node itself, and `getChildLazy(0)`
    // returns it too.
    this.child_ls = result;
    return result;
  }
  /**
   * Index 0 forces the child. Any other index returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_ls: return getChild_ls();
    default: return null;
    }
  }
  /**
   * Returns whatever is stored, forced or not, without demanding it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_ls: return this.child_ls;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 1; }
  /**
   * Reads the static table shared by every instance. Out-of-range keys throw.
   */
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Rebuilds the node from the context's undecorated child, keeping this location. The
   * two-argument constructor sets `origin` to null and the uniqueness flag to false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PlexerClasses(context.childUndecoratedLazy(i_ls), this.anno_silver_core_location);
  }
  public boolean hasForward() { return false; }
  /**
   * Only reached if `hasForward()` is ignored. It always throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:lexerClasses erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:modification:copper:lexerClasses"; }
  /**
   * Reports LexerClasses, the nonterminal this production builds, not its child's type.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:modification:copper:LexerClasses"); }

  static void initProductionAttributeDefinitions() {
  }

  /**
   * One shared instance, returned by `getProdleton()`.
   */
  public static final common.RTTIManager.Prodleton<PlexerClasses> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PlexerClasses> {
    public Prodleton() { }
    /**
     * `resultType` must unify with LexerClasses, there must be one child AST, and the annotation
     * names must be exactly `["silver:core:location"]`. The child is then reified as a
     * LexerClassList and the annotation as a Location. For example, two child ASTs fail with
     * "expected 1 child(ren), but got 2."
     */
    public PlexerClasses reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only with assertions enabled.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:copper:LexerClasses");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClasses AST.");
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lexerClasses expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Order and length must match exactly, so an extra or missing annotation is rejected before
      // `annotationASTs[0]` is read.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lexerClasses expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_ls = null;
      try {
        c_ls = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:LexerClassList"), childASTs[i_ls]);
      } catch (common.exceptions.SilverException e) {
        // The failure is wrapped with the child name `ls`, the child count 1 and the index, so the
        // caller can tell which child failed.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClasses", "ls", 1, i_ls, e);
      }
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:lexerClasses", "silver:core:location", e);
      }
      // Nodes built by `reify` are always marked not unique.
      return new PlexerClasses(false, c_ls, a_silver_core_location);
    }
    /**
     * No checks. Empty arrays throw `ArrayIndexOutOfBoundsException`.
     */
    public PlexerClasses constructDirect(final Object[] children, final Object[] annos) {
      return new PlexerClasses(false, children[0], annos[0]);
    }
    public String getName() { return "silver:compiler:modification:copper:lexerClasses"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.modification.copper.NLexerClasses> getNonterminalton() { return silver.compiler.modification.copper.NLexerClasses.nonterminalton; }
    /**
     * Signature text: result `top` with the one child and its type.
     */
    public String getTypeUnparse() { return "top::LexerClasses ::= ls::LexerClassList "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PlexerClasses> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.modification.copper.NLexerClasses> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.modification.copper.NLexerClasses> {
    public final silver.compiler.modification.copper.NLexerClasses invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // `originCtx` is ignored. The child and annotation are taken by position, with no type check
      // until the child is demanded.
      return new PlexerClasses(false, children[0], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // A one-argument function with a named `location` parameter, applied to LexerClassList, then
      // Location, and yielding LexerClasses.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:modification:copper:LexerClassList")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:modification:copper:LexerClasses"));
    }
    public final String toString() { return "silver:compiler:modification:copper:lexerClasses"; }
  }
}
