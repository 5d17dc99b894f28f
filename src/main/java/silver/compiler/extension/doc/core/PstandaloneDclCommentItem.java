/*
 * Wraps one already-decorated DclComment as a CommentItem that never forwards, so every attribute
 * it answers comes from the synthesized table filled in initProductionAttributeDefinitions. The
 * body text is taken from the child and re-indented, and the location is read from the term the
 * child was decorated from. doEmit is passed straight through from the child, stub is false, and
 * both name lists are empty. Nodes are built either by Factory, which takes the child from a
 * positional array, or by Prodleton, which rebuilds one from an AST after checking its type, child
 * count and annotations. The child value may be a thunk and is forced only when read.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;

import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Psubstitute;

public final class PstandaloneDclCommentItem extends NCommentItem {
  public static final int i_body = 0;
  /**
   * Holds one entry, matching the single child at index i_body.
   */
  public static final String[] childTypes = new String[] {
    null,
  };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_standaloneDclCommentItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the Init attribute numbers for CommentItem; a slot holds null until
   * initProductionAttributeDefinitions assigns it, and getSynthesized returns the slot as it
   * stands.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NCommentItem.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NCommentItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {
    -1,
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the raw value passed in, possibly an unevaluated thunk, until the first getChild_body
   * call replaces it with the forced DecoratedNode.
   */
  private Object child_body;
  /**
   * The isUniqueInvocation flag goes to the superclass, and the body value is stored without being
   * evaluated.
   */
  public PstandaloneDclCommentItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_body) {
    super(isUniqueInvocation);
    this.child_body = c_body;
  }
  public PstandaloneDclCommentItem(final NOriginInfo origin, final Object c_body) { this(origin, false, c_body); }
  public PstandaloneDclCommentItem(final boolean isUniqueInvocation, final Object c_body) { this(null, isUniqueInvocation, c_body); }
  public PstandaloneDclCommentItem(final Object c_body) { this(null, c_body); }
  /**
   * Forces the stored child through Util.demand and writes the result back, so later calls and
   * getChildLazy see the forced value instead of evaluating it again; the cast throws
   * ClassCastException if the forced value is not a DecoratedNode.
   */
  public final common.DecoratedNode getChild_body() { common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_body); child_body = result; return result; }
  public final Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_body();
      default: return null;
    }
  }
  /**
   * Returns the stored child without forcing it, so it is a thunk only until getChild_body has run
   * once.
   */
  public final Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_body;
      default: return null;
    }
  }
  /**
   * No child has a decoration site here, so every index gives null.
   */
  public final common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }
  /**
   * An index whose slot was never assigned yields null.
   */
  public final common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public final common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public final common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Returns this very node; the context is not consulted.
   */
  public final common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
  public final boolean hasForward() { return false; }
  /**
   * Reached only if a caller ignores hasForward returning false, and it always throws.
   */
  public final common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:standaloneDclCommentItem erroneously claimed to forward");
  }
  public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public final common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public final common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public final String getName() { return "silver:compiler:extension:doc:core:standaloneDclCommentItem"; }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem");
  }
  /**
   * Must run before any node of this production is asked for these attributes, because each slot
   * stays null until it is assigned here. Each Lazy reads the child through the given context only
   * when demanded, so building the table computes nothing.
   */
  static void initProductionAttributeDefinitions() {
    // Indents every line after the first by the comment's indentBy.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy () {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // substitute gets the needle "\n", the replacement built lazily below, and the child's
        // body as a lazy synthesized value; with an indentBy of two spaces, "a\nb" becomes "a\n
        // b".
        return Psubstitute.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("\n"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The replacement is "\n" followed by the child's indentBy, joined through the String
            // semigroup, so each line break is kept and the indent comes after it.
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("\n"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // indentBy is taken from the inherited attributes the child was decorated with;
                // this node supplies none itself.
                return ((common.DecoratedNode)context.childAsIs(0)).inherited(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment);
              }
            })}, null);
          }
        }), context.childAsIsSynthesizedLazy(0, silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_loc__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy () {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // getTermThatWasDecorated recovers the undecorated DclComment from the child, and its
        // location annotation becomes this item's loc; if that term is not an Alocation, the cast
        // throws ClassCastException here.
        return ((Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0)))).getAnno_silver_core_location();
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy () {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The child's own doEmit value, so this item emits exactly when its DclComment does.
        return ((common.DecoratedNode)context.childAsIs(0)).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment);
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy () {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Constant for this production, whatever the child holds.
        return false;
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_docNames__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy () {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Empty list; undocNames below is empty in the same way.
        return common.ConsCell.nil;
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_undocNames__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy () {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }
    };
  }
  /**
   * Builds nodes from a positional child array: invoke ignores originCtx and annotations, and
   * passes children[0] as the body without forcing it.
   */
  public static final class Factory extends common.NodeFactory<NCommentItem> {
    public Factory() {}
    @Override
    public final NCommentItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PstandaloneDclCommentItem(children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Type of a one-argument function from Decorated DclComment to CommentItem, with an empty
      // list of names.
      return new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"))), new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:doc:core:standaloneDclCommentItem"; }
  }
  public static final common.NodeFactory<NCommentItem> factory = new Factory();
  public static final common.RTTIManager.Prodleton<PstandaloneDclCommentItem> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PstandaloneDclCommentItem> {
    public Prodleton() {}
    @Override
    public final PstandaloneDclCommentItem reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:standaloneDclCommentItem AST.");
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:standaloneDclCommentItem expected " + Integer.toString(1) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:standaloneDclCommentItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_body = null;
      // A failure reifying the child is rethrown wrapped with this production's name, the child
      // name "body", the child count 1 and index 0, so the trace points to this position.
      try {
        c_body = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment")), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:standaloneDclCommentItem", "body", 1, 0, e);
      }
      return new PstandaloneDclCommentItem(c_body);
    }
    @Override
    public final PstandaloneDclCommentItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_body = children[counter++];
      counter = 0;
      return new PstandaloneDclCommentItem(c_body);
    }
    @Override
    public final String getName() { return "silver:compiler:extension:doc:core:standaloneDclCommentItem"; }
    @Override
    public final common.RTTIManager.Nonterminalton<NCommentItem> getNonterminalton() {
      return silver.compiler.extension.doc.core.NCommentItem.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() { return "top::CommentItem ::= body::Decorated DclComment "; }
    @Override
    public final int getChildCount() { return 1; }
    @Override
    public final int getAnnoCount() { return 0; }
    @Override
    public final String[] getOccursInh() { return occurs_inh; }
    @Override
    public final java.lang.String[] getChildTypes() {
      return PstandaloneDclCommentItem.childTypes;
    }
    @Override
    public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public common.RTTIManager.Prodleton<PstandaloneDclCommentItem> getProdleton() { return prodleton; }
}
