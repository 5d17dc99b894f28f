/*
 * Represents one comment block of the documentation language: a node built from an EmptyLines_t
 * terminal and a DclCommentLines child, and carrying a silver:core:location annotation. Children
 * are kept as lazy thunks and forced only on first access, after which the forced value replaces
 * the thunk. initProductionAttributeDefinitions fills the shared static synthesizedAttributes
 * table: the block's body comes from the content child's body, and otherBlocks wraps that body as
 * a single "normal" entry. The nested Prodleton rebuilds a node from a reflected AST by checking
 * it and then reifying each part, while the Factory builds a node from positional child and
 * annotation arrays.
 */
package silver.compiler.extension.doc.core.doclang;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ppair;

public final class PcommentBlock extends NDclCommentBlock {
  /**
   * Child indices used by getChild and childDecorated; index 0 holds the unnamed terminal child
   * and index 1 holds the content lines.
   */
  public static final int i__G_1 = 0;
  public static final int i_content = 1;
  /**
   * Holds one entry per child in index order; the terminal child gets null because only
   * nonterminal children are named by type here.
   */
  public static final String[] childTypes = {null,"silver:compiler:extension:doc:core:doclang:DclCommentLines"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_commentBlock;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * Shared by every instance and indexed by the nonterminal's synthesized-attribute numbers from
   * Init; empty slots stay null until initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy [num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy [num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy [num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one value per child, and both are -1.
   */
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Only the content child (index 1) is a nonterminal with inherited attributes
  static {
    childInheritedAttributes[1] = new Lazy[NDclCommentLines.num_inh_attrs];
  }
  /**
   * Each of these two fields starts as whatever the caller passed, which may be an unevaluated
   * thunk, and after the first getter call it is overwritten with the demanded value.
   */
  private Object child_emptyLines;
  private Object child_content;
  public PcommentBlock(final NOriginInfo origin, final boolean __uniqueNode, final Object c_emptyLines, final Object c_content, final Object anno_silver_core_location) {
    super(__uniqueNode, anno_silver_core_location);
    child_emptyLines = c_emptyLines;
    child_content = c_content;
  }
  public PcommentBlock(final NOriginInfo origin, final Object c_emptyLines, final Object c_content, final Object anno_silver_core_location) {
    this(origin, false, c_emptyLines, c_content, anno_silver_core_location);
  }
  public PcommentBlock(final boolean __uniqueNode, final Object c_emptyLines, final Object c_content, final Object anno_silver_core_location) {
    this(null, __uniqueNode, c_emptyLines, c_content, anno_silver_core_location);
  }
  public PcommentBlock(final Object c_emptyLines, final Object c_content, final Object anno_silver_core_location) {
    this(null, c_emptyLines, c_content, anno_silver_core_location);
  }
  /**
   * Util.demand forces the stored value, and writing the result back means later calls and
   * getChildLazy see the evaluated child rather than re-running the thunk.
   */
  public final TEmptyLines_t getChild__G_1() {
    final TEmptyLines_t result = (TEmptyLines_t) Util.demand(child_emptyLines);
    child_emptyLines = result;
    return result;
  }
  public final NDclCommentLines getChild_content() {
    final NDclCommentLines result = (NDclCommentLines) Util.demand(child_content);
    child_content = result;
    return result;
  }
  /**
   * Dispatches to the caching getters, so any index other than 0 or 1 returns null rather than
   * throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_1();
      case 1: return getChild_content();
      default: return null;
    }
  }
  /**
   * Returns the stored field as it is, so if the child has not been read yet it is still the
   * original lazy value.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_emptyLines;
      case 1: return child_content;
      default: return null;
    }
  }
  /**
   * No child of this production has a decoration site, so every index falls to the default and
   * yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * The terminal child is reused as stored, and the content child is taken undecorated from the
   * decorated context at index 1, so an undecorated copy of a decorated block has the same shape
   * and location.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PcommentBlock(child_emptyLines, context.childUndecoratedLazy(1), anno_silver_core_location);
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Unreachable in normal use because hasForward returns false; a caller that asks for a forward
   * anyway gets an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:commentBlock erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:doc:core:doclang:commentBlock";
  }
  public final TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
  }
  /**
   * Must run before any decorated node demands these attributes, because until then the table
   * slots are null; every lambda ignores its originCtx local.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Reads the body synthesized on the decorated content child, so the block's body is exactly
      // its lines' body.
      return context.childDecorated(1).synthesized(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines);
    }};
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Builds a one-element list whose pair holds the label "normal" and a lazy reference to this
      // node's own body, so the body is computed only when the pair's second part is demanded.
      return new common.ConsCell(new Ppair(false, new common.StringCatter("normal"), context.contextSynthesizedLazy(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock)), common.ConsCell.nil);
    }};
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Only the body goes into the pair list; a plain block contributes no parameter entries, so
      // this stays the empty list.
      return common.ConsCell.nil;
    }};
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return common.ConsCell.nil;
    }};
  }
  public static final RTTIManager.Prodleton<PcommentBlock> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PcommentBlock> {
    public  Prodleton() {}
    /**
     * Checks happen in order: result type, child count, then annotation names, all before any
     * child is reified. For example, three child ASTs fail with "expected 2 child(ren), but got
     * 3." and no child is reified.
     */
    public PcommentBlock reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int ia_location = 0;
      final TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:commentBlock AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:commentBlock expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals needs the same names in the same order, so a missing or extra annotation
      // fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:commentBlock expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_emptyLines = null;
      try {
        // A failure while reifying the first child is rethrown with the production name, the child
        // name, the child count and index 0, so the trace shows which child was bad.
        c_emptyLines = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:EmptyLines_t"), childASTs[0]);
      }
      catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:commentBlock", "_G_1", 2, 0, e);
      }
      Object c_content = null;
      try {
        c_content = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"), childASTs[1]);
      }
      catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:commentBlock", "content", 2, 1, e);
      }
      Object _location = null;
      try {
        // The single annotation is reified as a silver:core:Location from annotationASTs[0], which
        // the earlier name check ties to silver:core:location.
        _location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      }
      catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:doc:core:doclang:commentBlock", "silver:core:location", e);
      }
      return new PcommentBlock(c_emptyLines, c_content, _location);
    }
    /**
     * Reads children positionally, with index 0 as the terminal and index 1 as the content; the
     * counter is reset to 0 before the annotations because they sit in a separate array.
     */
    public PcommentBlock constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_emptyLines = children[counter];
      counter++;
      final Object c_content = children[counter];
      counter++;
      counter = 0;
      final Object _location = annos[counter];
      counter++;
      return new PcommentBlock(c_emptyLines, c_content, _location);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:commentBlock";
    }
    public RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() {
      return NDclCommentBlock.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::DclCommentBlock ::= EmptyLines_t content::DclCommentLines ";
    }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 1; }
    /**
     * Returns occurs_inh, which is not declared in this class.
     */
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PcommentBlock> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NDclCommentBlock> factory = new Factory();
  public static final class Factory extends NodeFactory<NDclCommentBlock> {
    public  Factory() {}
    /**
     * Ignores originCtx and builds the node through the three-argument constructor, so no origin
     * and no unique-node flag are recorded.
     */
    public final NDclCommentBlock invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PcommentBlock(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Encodes the curried constructor type: a function of two positional children with one named
      // annotation, location, applied in turn to EmptyLines_t, DclCommentLines and Location,
      // yielding DclCommentBlock.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,
        new String[] {"location"}), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:EmptyLines_t")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));
    }
    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:commentBlock";
    }
  }
}
