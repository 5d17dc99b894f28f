/*
 * Represents one CommentItem node built from three strings, a Location and an already decorated
 * DclComment, and gives the runtime ways to reach those children by index, to rebuild the node
 * from an AST, or to construct it from a child array. Children are kept as given, and each typed
 * getter forces its child once and writes the forced value back into the field. The static
 * attribute tables are shared by every instance and are looked up by slot number. This class puts
 * no entries in the synthesized, local or inherited tables, so lookups see null unless an entry is
 * stored from outside. The node never forwards.
 */
package silver.compiler.extension.doc.core;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PdclCommentItem extends silver.compiler.extension.doc.core.NCommentItem {
  /**
   * Child positions 0 to 4 in signature order. getChild, getChildLazy and reify use these
   * constants, while constructDirect and Factory.invoke read children[0] to children[4] in the
   * same order, so renumbering one means changing all of them.
   */
  public static final int i_forName = 0;
  public static final int i_docUnparse = 1;
  public static final int i_grammarName = 2;
  public static final int i_loc = 3;
  public static final int i_body = 4;
  /**
   * Holds one null entry per child; childInhContextTypeVars below likewise holds -1 for each of
   * the five children.
   */
  public static final String[] childTypes = new String[] { null, null, null, null, null };
  /**
   * Read once when this class is initialized, so every local-attribute table below is fixed to the
   * value that counter holds at that moment. A later increase of the counter does not enlarge
   * these arrays.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_dclCommentItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by CommentItem's synthesized-attribute slot number; getSynthesized returns the entry
   * as it stands, which is null where nothing was stored.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.doc.core.NCommentItem.num_syn_attrs];
  /**
   * Has one row per child, and every row starts null, so getChildInheritedAttributes returns null
   * for a child until a row is assigned.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by CommentItem's inherited-attribute count and returned whole by
   * getForwardInheritedAttributes, even though hasForward is false.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.doc.core.NCommentItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Main constructor. The overloads below fill in false for isUniqueInvocation and null for origin
   * when they are omitted. Children are stored untouched and pass through common.Util.demand only
   * when a typed getter first asks for them.
   */
  public PdclCommentItem(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_forName, final Object c_docUnparse, final Object c_grammarName, final Object c_loc, final Object c_body) {
    super(isUniqueInvocation);
    this.child_forName = c_forName;
    this.child_docUnparse = c_docUnparse;
    this.child_grammarName = c_grammarName;
    this.child_loc = c_loc;
    this.child_body = c_body;
  }
  public PdclCommentItem(final silver.core.NOriginInfo origin, final Object c_forName, final Object c_docUnparse, final Object c_grammarName, final Object c_loc, final Object c_body) { this(origin, false, c_forName, c_docUnparse, c_grammarName, c_loc, c_body); }
  public PdclCommentItem(final boolean isUniqueInvocation, final Object c_forName, final Object c_docUnparse, final Object c_grammarName, final Object c_loc, final Object c_body) { this(null, isUniqueInvocation, c_forName, c_docUnparse, c_grammarName, c_loc, c_body); }
  public PdclCommentItem(final Object c_forName, final Object c_docUnparse, final Object c_grammarName, final Object c_loc, final Object c_body) { this(null, c_forName, c_docUnparse, c_grammarName, c_loc, c_body); }

  private Object child_forName;
  private Object child_docUnparse;
  private Object child_grammarName;
  private Object child_loc;
  private Object child_body;
  /**
   * Passes the stored child through common.Util.demand, casts it to StringCatter and writes the
   * result back, so later calls return the cached value. A non-null child of another type fails
   * here with ClassCastException. The four getters below follow the same pattern for their own
   * types.
   */
  public final common.StringCatter getChild_forName() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_forName);
    this.child_forName = result;
    return result;
  }
  public final common.StringCatter getChild_docUnparse() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_docUnparse);
    this.child_docUnparse = result;
    return result;
  }
  public final common.StringCatter getChild_grammarName() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_grammarName);
    this.child_grammarName = result;
    return result;
  }
  public final silver.core.NLocation getChild_loc() {
    final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(this.child_loc);
    this.child_loc = result;
    return result;
  }
  /**
   * body is cast to DecoratedNode, matching the Decorated DclComment type that reify and
   * Factory.getType declare for this child.
   */
  public final common.DecoratedNode getChild_body() {
    final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(this.child_body);
    this.child_body = result;
    return result;
  }
  /**
   * Forces the requested child through its typed getter; an index outside 0 to 4 returns null
   * rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_forName: return getChild_forName();
    case i_docUnparse: return getChild_docUnparse();
    case i_grammarName: return getChild_grammarName();
    case i_loc: return getChild_loc();
    case i_body: return getChild_body();
    default: return null;
    }
  }
  /**
   * Returns the field without forcing it. Before the first typed getter call this is the value
   * given to the constructor, and afterwards it is the cached forced value.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_forName: return this.child_forName;
    case i_docUnparse: return this.child_docUnparse;
    case i_grammarName: return this.child_grammarName;
    case i_loc: return this.child_loc;
    case i_body: return this.child_body;
    default: return null;
    }
  }
  /**
   * No child has a declaration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 5; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
  public boolean hasForward() { return false; }
  /**
   * Always throws, in line with hasForward returning false.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:dclCommentItem erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:doc:core:dclCommentItem"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"); }

  /**
   * Installs no equations, so the static attribute tables above keep their default entries.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PdclCommentItem> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PdclCommentItem> {
    public Prodleton() { }
    /**
     * Rebuilds a node from an AST in a fixed order. It first checks that resultType unifies with
     * CommentItem, that there are exactly five child ASTs and that there are no annotations. It
     * then reifies each child against its declared type in index order. The first child that fails
     * stops the work, and its error is wrapped with the production name, the child name, the child
     * count and the index.
     */
    public PdclCommentItem reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem");
      // A resultType of CommentItem passes. A resultType that does not unify throws here, before
      // any child AST is read.
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:dclCommentItem AST.");
      if (childASTs.length != 5) throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:dclCommentItem expected 5 child(ren), but got " + childASTs.length + ".");
      // This list is empty, so any annotation name at all is rejected; for example, a single name
      // in annotationNames fails the Arrays.equals test.
      final String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:dclCommentItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_forName = null;
      try {
        c_forName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_forName]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:dclCommentItem", "forName", 5, i_forName, e);
      }
      Object c_docUnparse = null;
      try {
        c_docUnparse = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_docUnparse]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:dclCommentItem", "docUnparse", 5, i_docUnparse, e);
      }
      Object c_grammarName = null;
      try {
        c_grammarName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_grammarName]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:dclCommentItem", "grammarName", 5, i_grammarName, e);
      }
      Object c_loc = null;
      try {
        c_loc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), childASTs[i_loc]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:dclCommentItem", "loc", 5, i_loc, e);
      }
      Object c_body = null;
      try {
        // The expected type here is Decorated DclComment, matching the DecoratedNode cast in
        // getChild_body.
        c_body = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment")), childASTs[i_body]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:dclCommentItem", "body", 5, i_body, e);
      }
      // Reified nodes are always built with isUniqueInvocation set to false.
      return new PdclCommentItem(false, c_forName, c_docUnparse, c_grammarName, c_loc, c_body);
    }
    /**
     * Takes children by position 0 to 4 and ignores annos. The array must hold at least five
     * entries, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public PdclCommentItem constructDirect(final Object[] children, final Object[] annos) {
      return new PdclCommentItem(false, children[0], children[1], children[2], children[3], children[4]);
    }
    public String getName() { return "silver:compiler:extension:doc:core:dclCommentItem"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.doc.core.NCommentItem> getNonterminalton() { return silver.compiler.extension.doc.core.NCommentItem.nonterminalton; }
    /**
     * Readable signature listing the same five child types, in the same order, that reify checks
     * and Factory.getType encodes.
     */
    public String getTypeUnparse() { return "top::CommentItem ::= forName::String docUnparse::String grammarName::String loc::Location body::Decorated DclComment "; }
    public int getChildCount() { return 5; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PdclCommentItem> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.extension.doc.core.NCommentItem> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.doc.core.NCommentItem> {
    /**
     * Builds the node the same way as constructDirect; originCtx and annotations are not used.
     */
    public final silver.compiler.extension.doc.core.NCommentItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdclCommentItem(false, children[0], children[1], children[2], children[3], children[4]);
    }
    public final common.AppTypeRep getType() {
      // Builds a curried function type. FunctionTypeRep(5, no named parameters) is applied in turn
      // to String, String, String, Location and Decorated DclComment, and the outermost
      // application adds the CommentItem result, so there are six nested AppTypeReps.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"))), new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"));
    }
    public final String toString() { return "silver:compiler:extension:doc:core:dclCommentItem"; }
  }
}
